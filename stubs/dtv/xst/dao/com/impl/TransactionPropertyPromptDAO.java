// Stand-in for the host's DAO behind TransactionPropertyPrompt models.
package dtv.xst.dao.com.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionPropertyPromptDAO {

    private Long organizationId;
    private String promptPropertyCode;
    private Date effectiveDate;
    private String orgCode;
    private String orgValue;
    private Date expirationDate;
    private String codeCategory;
    private String promptTitleKey;
    private String promptMessageKey;
    private String required;
    private String sortOrder;
    private String promptMethodCode;
    private String promptEditPattern;
    private String validationRuleKey;
    private String transactionState;
    private String promptKey;
    private String chainKey;
}
