// Stand-in for the host's key of TaxTaxGroupMappingProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxTaxGroupMappingPropertyId implements IObjectId {

    private Long organizationId;
    private String rtlLocId;
    private String taxGroupId;
    private String customerGroup;
    private String propertyCode;
}
