// Stand-in for the host's key of PostalCodeMappingProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PostalCodeMappingPropertyId implements IObjectId {

    private Long organizationId;
    private String postalCode;
    private String city;
    private String taxLocationId;
    private String propertyCode;
}
