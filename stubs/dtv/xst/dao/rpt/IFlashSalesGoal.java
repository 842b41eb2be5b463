// Stand-in for the host's data model FlashSalesGoal.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFlashSalesGoal extends IDataModel {

    List<IFlashSalesGoalProperty> getProperties();

    default void addFlashSalesGoalProperty(IFlashSalesGoalProperty argChild) {
        getProperties().add(argChild);
    }
}
