// Stand-in for the host's DAO behind PafSatResponse models.
package dtv.xst.dao.countrypack.csat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafSatResponseDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private String sessionId;
    private String codeSate;
    private String messageSate;
    private String codeAlert;
    private String messageAlert;
    private String xmlString;
    private Date timeStamp;
    private String chave;
    private BigDecimal totalAmount;
    private String cpfCnpjValue;
    private String signatureQRCODE;
    private String success;
    private String timeout;
}
