// Stand-in for the host's key of RetailLocationTaxMappingProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RetailLocationTaxMappingPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String propertyCode;
}
