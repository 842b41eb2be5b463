// Stand-in for the host's key of PostalCodeMapping models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PostalCodeMappingId implements IObjectId {

    private Long organizationId;
    private String postalCode;
    private String city;
    private String taxLocationId;
}
