// Stand-in for the host's key of AddressProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AddressPropertyId implements IObjectId {

    private Long organizationId;
    private String addressId;
    private String propertyCode;
}
