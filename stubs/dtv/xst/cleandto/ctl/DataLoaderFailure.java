// Stand-in for the host's clean DTO DataLoaderFailure.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderFailure extends AbstractCleanDTO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private Long failureSequence;
    private String failureMessage;
    private String failedData;
    private List<DataLoaderFailureProperty> properties = new ArrayList<>();
}
