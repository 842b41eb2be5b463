// Stand-in for the host's data model CategoryServiceLocation.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICategoryServiceLocation extends IDataModel {

    IServiceLocation getCategoryServiceLocation();

    void setCategoryServiceLocation(IServiceLocation argValue);

    List<ICategoryServiceLocationProperty> getProperties();

    default void addCategoryServiceLocationProperty(ICategoryServiceLocationProperty argChild) {
        getProperties().add(argChild);
    }
}
