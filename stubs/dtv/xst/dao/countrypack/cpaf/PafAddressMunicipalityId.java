// Stand-in for the host's key of PafAddressMunicipality models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafAddressMunicipalityId implements IObjectId {

    private Long organizationId;
    private String municipalityId;
}
