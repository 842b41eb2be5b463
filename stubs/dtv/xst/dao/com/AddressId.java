// Stand-in for the host's key of Address models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AddressId implements IObjectId {

    private Long organizationId;
    private String addressId;
}
