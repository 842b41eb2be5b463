// Stand-in for the host's key of TransactionPropertyPromptProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TransactionPropertyPromptPropertyId implements IObjectId {

    private Long organizationId;
    private String promptPropertyCode;
    private Date effectiveDate;
    private String propertyCode;
}
