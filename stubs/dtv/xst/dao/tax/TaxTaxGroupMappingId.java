// Stand-in for the host's key of TaxTaxGroupMapping models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxTaxGroupMappingId implements IObjectId {

    private Long organizationId;
    private String rtlLocId;
    private String taxGroupId;
    private String customerGroup;
}
