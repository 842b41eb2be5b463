// Stand-in for the host's data model CountryReturnMap.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICountryReturnMap extends IDataModel {

    List<ICountryReturnMapProperty> getProperties();

    default void addCountryReturnMapProperty(ICountryReturnMapProperty argChild) {
        getProperties().add(argChild);
    }
}
