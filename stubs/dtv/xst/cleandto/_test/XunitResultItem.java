// Stand-in for the host's clean DTO XunitResultItem.
package dtv.xst.cleandto._test;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XunitResultItem extends AbstractCleanDTO {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private Long resultItemSequence;
    private String testCaseName;
    private String testNumber;
    private String testIteration;
    private String resultItemStatus;
    private String resultItemDatetimestamp;
    private String failureReason;
    private String logData;
    private List<XunitResultItemProperty> properties = new ArrayList<>();
}
