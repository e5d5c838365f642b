/*
 * Keeps one shared instance that deletes every row of a named table through ActiveAndroid's raw
 * SQL helper. Its two interface methods have empty bodies.
 */
package com.valdelin.app.Business.Repository;

import com.activeandroid.Model;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Repository.Intrerfaces.IBaseRepository;

public class BaseRepository implements IBaseRepository {

    private static BaseRepository baseRepository;

    private BaseRepository() {
    }

    /**
     * Lazy creation with a double check: the outer null test skips locking once the instance
     * exists.
     */
    public static BaseRepository getInstance() {
        if (baseRepository == null) {
            synchronized (LimitProductRepository.class) {
                if (baseRepository == null) {
                    baseRepository = new BaseRepository();
                }
            }
        }
        return baseRepository;
    }

    /**
     * tableName is joined into the statement unquoted, so it must be a bare table name.
     */
    public void Truncate(String tableName) {

        SQLiteUtils.execSql("Delete From " + tableName);
    }



    @Override
    public void Delete(Class<? extends Model> cls) {

    }

    @Override
    public void ExecSql(String sql) {

    }
}
