// Stand-in for the host's key of PafAddressMunicipalityProperty models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafAddressMunicipalityPropertyId implements IObjectId {

    private Long organizationId;
    private String municipalityId;
    private String propertyCode;
}
