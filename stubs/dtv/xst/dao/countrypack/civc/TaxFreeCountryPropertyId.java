// Stand-in for the host's key of TaxFreeCountryProperty models.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxFreeCountryPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String iso3NumCode;
    private String propertyCode;
}
