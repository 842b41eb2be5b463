// Stand-in for the host's key of AddressPostalCode models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AddressPostalCodeId implements IObjectId {

    private Long organizationId;
    private String countryId;
    private String postalCodeId;
    private String addressMode;
}
