// Stand-in for the host's DAO behind TaxFreeCountry models.
package dtv.xst.dao.countrypack.civc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxFreeCountryDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String iso3NumCode;
    private String iso2AlphaCode;
    private String name;
    private String phonePrefix;
    private String passportCode;
    private Boolean voidFlag;
    private Boolean blockedFlag;
}
