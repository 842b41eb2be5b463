// Stand-in for the host's DAO behind EmployeeAnswers models.
package dtv.xst.dao.hrs.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeAnswersDAO {

    private Long organizationId;
    private String employeeId;
    private String challengeCode;
    private String challengeAnswer;
}
