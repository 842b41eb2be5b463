// Stand-in for the host's data model PayrollCategory.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPayrollCategory extends IDataModel {

    List<IPayrollCategoryProperty> getProperties();

    default void addPayrollCategoryProperty(IPayrollCategoryProperty argChild) {
        getProperties().add(argChild);
    }
}
