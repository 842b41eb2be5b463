// Stand-in for the host's key of PayrollCategory models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PayrollCategoryId implements IObjectId {

    private Long organizationId;
    private String payrollCategory;
}
