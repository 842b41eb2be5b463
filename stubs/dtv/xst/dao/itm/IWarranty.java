// Stand-in for the host's data model Warranty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWarranty extends IDataModel {

    List<IWarrantyProperty> getProperties();

    default void addWarrantyProperty(IWarrantyProperty argChild) {
        getProperties().add(argChild);
    }
}
