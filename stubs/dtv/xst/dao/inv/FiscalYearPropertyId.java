// Stand-in for the host's key of FiscalYearProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FiscalYearPropertyId implements IObjectId {

    private Long organizationId;
    private String fiscalYear;
    private String propertyCode;
}
