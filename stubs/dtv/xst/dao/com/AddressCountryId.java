// Stand-in for the host's key of AddressCountry models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AddressCountryId implements IObjectId {

    private Long organizationId;
    private String countryId;
    private String addressMode;
}
