// Stand-in for the host's key of TransactionPropertyPrompt models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TransactionPropertyPromptId implements IObjectId {

    private Long organizationId;
    private String promptPropertyCode;
    private Date effectiveDate;
}
