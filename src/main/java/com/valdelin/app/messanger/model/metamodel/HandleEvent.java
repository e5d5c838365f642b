package com.valdelin.app.messanger.model.metamodel;

/**
 * Target a notification asks for when it is tapped while logged out: LoginActivity fills it from
 * the notification extras and, after a successful login, UserRepository opens NameClass (a class
 * name under UI.Activities) with the invoice id and the chat group id as extras.
 */
public class HandleEvent {

    private String InvoiceId;

    private String NameClass;

    private String GroupId;

    public String getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        InvoiceId = invoiceId;
    }

    public String getNameClass() {
        return NameClass;
    }

    public void setNameClass(String nameClass) {
        NameClass = nameClass;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }
}
