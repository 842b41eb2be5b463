// Stand-in for the host's data model WorkCodes.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.thr.IPayrollCategory;

import java.util.List;

public interface IWorkCodes extends IDataModel {

    IPayrollCategory getPayrollCategory();

    void setPayrollCategory(IPayrollCategory argValue);

    List<IWorkCodesProperty> getProperties();

    default void addWorkCodesProperty(IWorkCodesProperty argChild) {
        getProperties().add(argChild);
    }
}
