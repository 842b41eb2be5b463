// Stand-in for the host's data model PaymentSchedule.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPaymentSchedule extends IDataModel {

    List<IPaymentScheduleProperty> getProperties();

    default void addPaymentScheduleProperty(IPaymentScheduleProperty argChild) {
        getProperties().add(argChild);
    }
}
