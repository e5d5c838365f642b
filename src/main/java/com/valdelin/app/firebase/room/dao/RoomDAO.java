/*
 * Declares the Room queries the app runs against two tables: messagetable, whose rows map to
 * ModelNotification (and to MessageModel in one query), and group_table, whose rows map to
 * ListGroupModel. Many reads keep only rows with deleteState '0' and sort by notifDatewithHour or
 * Id, so that column decides whether a row appears in those lists. The notification receiver
 * merges server updates into messagetable through getLastMessageMainUpdate, checkUnicId, Insert,
 * InsertMessageChat and deleteSingleMessage.
 */
package com.valdelin.app.firebase.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.messanger.model.MessageModel;
import com.valdelin.app.messanger.model.chat.ListGroupModel;

import java.util.List;

@Dao
public interface RoomDAO {

    @Query("SELECT * FROM messagetable ")
    List<ModelNotification> getAll();

    @Insert
    void Insert(ModelNotification... modelNotifications);

    @Update
    void Update(ModelNotification modelNotification);

    @Delete
    void Delete(ModelNotification modelNotification);

    @Query("Delete FROM messagetable")
    void DeleteAll();

    @Query("SELECT * FROM messagetable where deleteState = '0' order by notifDatewithHour asc")
    List<ModelNotification> AllMessage();

    @Query("SELECT * FROM messagetable where deleteState = '0' and groupId = :groupId order by notifDatewithHour asc")
    List<ModelNotification> showAllMessage(int groupId);

    @Query("SELECT * FROM messagetable order by Id desc")
    List<ModelNotification> orderThetable();

    /**
     * The argument is compared with dataSender, a sender name, not with groupId, and the matching
     * rows are returned as MessageModel.
     */
    @Query("SELECT * FROM messagetable where deleteState = '0' and dataSender = :GroupId order by notifDatewithHour asc")
    List<MessageModel> getSpecficChat(String GroupId);

    @Query("SELECT * FROM messagetable where deleteState = '0' and dataSender = :dataSender order by notifDatewithHour asc")
    List<ModelNotification> getDataChat(String dataSender);

    @Query("SELECT * FROM messagetable where deleteState = '0' and groupId = :groupId order by Id asc")
    List<ModelNotification> getSpecDataChat(int groupId);

    @Query("SELECT * FROM messagetable where deleteState = '0' and groupId = :GroupId order by Id desc")
    List<ModelNotification> getGroupChat(int GroupId);

    @Query("SELECT * FROM messagetable where deleteState = '0' and id = :idMessange order by notifDatewithHour asc")
    ModelNotification getSenderInfo(String idMessange);

    @Query("SELECT * FROM messagetable where deleteState = '0' and Id = :id order by Id asc")
    ModelNotification getSpecSenderInfoToolbar(int id);

    @Query("SELECT * FROM messagetable where Id = :groupId ")
    List<ModelNotification> getSpecificGroupInfo(int groupId);

    @Query("SELECT * FROM messagetable where id = :groupId and deleteState = '0' order by deleteState  desc")
    ModelNotification getGroupInfo(int groupId);

    @Query("SELECT distinct dataSender FROM messagetable where groupType = 0 and deleteState = '0'  order by id  desc")
    List<String> getDataSender();

    @Query("SELECT distinct dataSender FROM messagetable where senderRole = 0 and deleteState = '0' order by notifDatewithHour desc")
    List<String> getListGroupName();

    /**
     * SUBSTR counts from 1, so rows are ordered by the text of notifDatewithHour from its 13th
     * character onward, not by the whole value.
     */
    @Query("SELECT distinct dataSender FROM messagetable where senderRole = 0 and deleteState = '0'order by SUBSTR(notifDatewithHour,13) desc")
    List<String> getNewFilterListGroupName();

    /**
     * With no matching rows, MAX yields NULL, which reads as 0 through the int return type.
     */
    @Query("Select MAX(Id) from messagetable where messageType = '1' and deleteState = '0' and groupId = :groupId")
    int getLastMessageId(int groupId);

    /**
     * Reads group_table, not messagetable, and only groups whose type_group is above '0'.
     */
    @Query("Select Index_group from group_table where name = :groupName and type_group > '0'")
    int getGroupId(String groupName);

    /**
     * Each of the three filter queries returns distinct dataSender values among deleteState 1
     * rows, split by actionType 1, 2 and 3. Each returned object carries only its dataSender
     * column.
     */
    @Query("SELECT distinct dataSender FROM messagetable where deleteState = 1 and actionType = 1")
    List<ModelNotification> fliterPersonal();

    @Query("SELECT distinct dataSender FROM messagetable where deleteState = 1 and actionType = 2")
    List<ModelNotification> filterAdmin();

    @Query("SELECT distinct dataSender FROM messagetable where deleteState = 1 and actionType = 3")
    List<ModelNotification> filterCenter();

    /**
     * Room stores booleans as 0 and 1, which is why countAllMessage can compare isRead with 0.
     */
    @Query("update messagetable set isRead = :isRead Where id =:id")
    void updateRead(boolean isRead,int id);

    @Query("delete from messagetable where id = :id")
    void deleteSingleMessage(int id);

    /**
     * Turns every deleteState 1 row back to 0, so those rows match the deleteState '0' filters of
     * the list queries again.
     */
    @Query("update messagetable set deleteState = 0 where deleteState = 1" )
    void deleteNotification();

    /**
     * There is no ORDER BY, so SQLite decides which matching row supplies the receiver id.
     */
    @Query("Select reciverId from messagetable where groupId = :GroupId and deleteState = '0' limit 1 ")
    int getReciverId(int GroupId);

    /**
     * Counts unread rows in all groups, whatever their deleteState.
     */
    @Query("select count(*) from messagetable where isRead = 0")
    int countAllMessage();

    @Query("select count(*) from messagetable where isRead = :isRead and groupid = :groupId")
    int countUnreadMessage(int groupId,boolean isRead);

    @Query("select min(id) from messagetable where groupid = :groupId ")
    int getMinIdMessageChat(int groupId);

    @Query("select max(id) from messagetable where groupid = :groupId ")
    int getMaxIdMessageChat(int groupId);

    @Query("delete from messagetable where groupid = :groupId ")
    void deleteSomeGroup(int groupId);

    @Query(" select groupType from messagetable where groupId = :groupId limit 1")
    int getGroupType(int groupId);
    //region Insert List Group
    @Insert
    void AddGroup(ListGroupModel... listGroupModel);

    @Query("Select * from group_table order by deleteState desc")
    List<ListGroupModel> getListGroup();

    @Query("Select * from group_table where name = :groupName")
    ListGroupModel getGroupInfo(String groupName);
    //endregion Insert List Group

    //region Insert Message Chat

    @Insert
    void InsertMessageChat(ModelNotification... modelNotifications);

    @Query("delete from messagetable where groupid = :groupId")
    void deleteChatGroup(int groupId);

    @Query("delete from group_table ")
    void deleteListGroup();

    @Query("select name from group_table where index_group = :groupId order by deleteState desc")
    String getGroupName(int groupId);

    /**
     * Returns true when a row's dataTitle equals the given number. The receiver passes server
     * message ids here to test for duplicates.
     */
    @Query("select id from messagetable where dataTitle = :data " )
    boolean checkUnicId(int data);

    /**
     * The subquery finds the largest Id among visible rows with messageType '1' across the whole
     * table, and the outer query returns that row's groupId.
     */
    @Query("select groupId from messagetable where id= (Select Max(Id) from messagetable where messageType = '1' and deleteState = '0')")
    int getLastMessageInput(int groupId);

    /**
     * The receiver sends this value to the server as the last message it already has. With an
     * empty table it is 0.
     */
    @Query("select Max(notifId) from messagetable")
    int getLastMessageMainUpdate();
}
