// Stand-in for the host's data model PafAddressMunicipality.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafAddressMunicipality extends IDataModel {

    IPafAddressMunicipality getParentMunicipality();

    void setParentMunicipality(IPafAddressMunicipality argValue);

    List<IPafAddressMunicipalityProperty> getProperties();

    default void addPafAddressMunicipalityProperty(IPafAddressMunicipalityProperty argChild) {
        getProperties().add(argChild);
    }
}
