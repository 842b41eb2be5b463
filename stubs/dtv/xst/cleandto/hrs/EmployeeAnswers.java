// Stand-in for the host's clean DTO EmployeeAnswers.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeAnswers extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private String challengeCode;
    private String challengeAnswer;
    private List<EmployeeAnswersProperty> properties = new ArrayList<>();
}
