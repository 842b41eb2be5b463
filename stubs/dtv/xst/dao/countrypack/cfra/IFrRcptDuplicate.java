// Stand-in for the host's data model FrRcptDuplicate.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrRcptDuplicate extends IDataModel {

    List<IFrRcptDuplicateProperty> getProperties();

    default void addFrRcptDuplicateProperty(IFrRcptDuplicateProperty argChild) {
        getProperties().add(argChild);
    }
}
