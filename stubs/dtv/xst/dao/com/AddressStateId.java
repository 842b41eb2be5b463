// Stand-in for the host's key of AddressState models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AddressStateId implements IObjectId {

    private Long organizationId;
    private String countryId;
    private String stateId;
    private String addressMode;
}
