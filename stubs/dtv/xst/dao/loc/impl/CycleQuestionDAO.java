// Stand-in for the host's DAO behind CycleQuestion models.
package dtv.xst.dao.loc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionDAO {

    private Long organizationId;
    private String questionId;
    private String questionTextKey;
    private String sortOrder;
    private Date effectiveDate;
    private Date expirationDate;
    private Long retailLocationId;
    private String corporateMessage;
    private String questionTypeCode;
}
