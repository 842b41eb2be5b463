// Stand-in for the host's clean DTO TransactionPropertyPrompt.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionPropertyPrompt extends AbstractCleanDTO {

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
    private List<TransactionPropertyPromptProperty> properties = new ArrayList<>();
}
