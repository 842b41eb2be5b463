// Stand-in for the host's data model PafNfeTransTax.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeTransTax extends IDataModel {

    List<IPafNfeTransTaxProperty> getProperties();

    default void addPafNfeTransTaxProperty(IPafNfeTransTaxProperty argChild) {
        getProperties().add(argChild);
    }
}
