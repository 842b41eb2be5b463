// Stand-in for the host's DAO behind PafAddressMunicipality models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafAddressMunicipalityDAO {

    private Long organizationId;
    private String municipalityId;
    private String uf;
    private String name;
    private String ibgeCityCode;
    private String postalCodeStart;
    private String postalCodeEnd;
    private String parentMunicipalityId;
    private String locInSit;
    private String locInTipoLoc;
}
