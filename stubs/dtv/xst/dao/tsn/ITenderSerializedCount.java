// Stand-in for the host's data model TenderSerializedCount.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.tnd.ITender;

import java.util.List;

public interface ITenderSerializedCount extends IDataModel {

    ITender getTender();

    void setTender(ITender argValue);

    List<ITenderSerializedCountProperty> getProperties();

    default void addTenderSerializedCountProperty(ITenderSerializedCountProperty argChild) {
        getProperties().add(argChild);
    }
}
