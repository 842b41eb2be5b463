// Stand-in for the host's data model PayrollHeader.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPayrollHeader extends IDataModel {

    List<IPayrollHeaderProperty> getProperties();

    default void addPayrollHeaderProperty(IPayrollHeaderProperty argChild) {
        getProperties().add(argChild);
    }
}
