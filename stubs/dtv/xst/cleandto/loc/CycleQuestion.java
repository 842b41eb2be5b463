// Stand-in for the host's clean DTO CycleQuestion.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestion extends AbstractCleanDTO {

    private Long organizationId;
    private String questionId;
    private String questionTextKey;
    private String sortOrder;
    private Date effectiveDate;
    private Date expirationDate;
    private Long retailLocationId;
    private String corporateMessage;
    private String questionTypeCode;
    private List<CycleQuestionChoice> questionChoices = new ArrayList<>();
    private List<CycleQuestionProperty> properties = new ArrayList<>();
}
