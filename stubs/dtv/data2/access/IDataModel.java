// Stand-in for the host's data layer: a data model, with its key and audit properties.
package dtv.data2.access;

import java.util.Date;

public interface IDataModel {

    IObjectId getObjectId();

    Date getCreateDate();

    void setCreateDate(Date argValue);

    String getCreateUserId();

    void setCreateUserId(String argValue);

    Date getUpdateDate();

    void setUpdateDate(Date argValue);

    String getUpdateUserId();

    void setUpdateUserId(String argValue);
}
