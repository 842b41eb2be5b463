// Stand-in for the host's key of AddressCountryProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AddressCountryPropertyId implements IObjectId {

    private Long organizationId;
    private String countryId;
    private String addressMode;
    private String propertyCode;
}
