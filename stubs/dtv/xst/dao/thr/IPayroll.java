// Stand-in for the host's data model Payroll.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPayroll extends IDataModel {

    List<IPayrollProperty> getProperties();

    default void addPayrollProperty(IPayrollProperty argChild) {
        getProperties().add(argChild);
    }
}
