// Stand-in for the host's key of PayrollCategoryProperty models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PayrollCategoryPropertyId implements IObjectId {

    private Long organizationId;
    private String payrollCategory;
    private String propertyCode;
}
