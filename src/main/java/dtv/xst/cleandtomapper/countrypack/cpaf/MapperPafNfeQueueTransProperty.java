/*
 * Converts one transaction property between clean DTO and persistence model through the model's
 * DAO. MapperPafNfeQueueTrans drives it per child: it calls createModelId, then dtoToModel with
 * that id and any existing child model it found by that id, and on the way back calls modelToDto
 * for each child. The key is the transaction's seven key fields plus the property code.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTransProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeQueueTransProperty
    extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeQueueTransProperty>
            ATOMICINSTANCE = new AtomicReference<>();

    public static MapperPafNfeQueueTransProperty getInstance() {
        MapperPafNfeQueueTransProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueTransProperty();
            // A thread that loses the race discards its own mapper and returns the one already
            // stored, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only the eight key fields go into the id; type and the string, date and decimal values are
     * left out. A null DTO throws NullPointerException here.
     */
    public PafNfeQueueTransPropertyId createModelId(PafNfeQueueTransProperty argDto)
            throws Exception {
        PafNfeQueueTransPropertyId id = new PafNfeQueueTransPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Passing no model and no id makes dtoToModelImpl build the id and procure the model itself.
     */
    public IPafNfeQueueTransProperty dtoToModel(PafNfeQueueTransProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafNfeQueueTransProperty dtoToModel(PafNfeQueueTransProperty argDto,
            IPafNfeQueueTransProperty argModel,
            PafNfeQueueTransPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unused")
    protected IPafNfeQueueTransProperty dtoToModelImpl(PafNfeQueueTransProperty argDto,
            IPafNfeQueueTransProperty argModel,
            PafNfeQueueTransPropertyId argModelId) throws Exception {
        // Null input gives null before any id is built or model procured.
        if (argDto == null) {
            return null;
        }

        // The parent mapper passes the id it built from this same DTO, so the key fields copied to
        // the DAO below agree with it.
        PafNfeQueueTransPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A null model, as when the parent's lookup found no existing child, leads to a newly
            // procured one; otherwise the given model is updated in place.
            argModel = procureModel(modelId, IPafNfeQueueTransProperty.class);
        }
        // Runs before the field copy, so DTO values win for any DAO field the base step also sets.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // ClassCastException results unless the model is an IDataModelImpl with a
        // PafNfeQueueTransPropertyDAO.
        PafNfeQueueTransPropertyDAO theDao = (PafNfeQueueTransPropertyDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PafNfeQueueTransProperty modelToDto(IPafNfeQueueTransProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    @SuppressWarnings("unused")
    protected PafNfeQueueTransProperty modelToDtoImpl(IPafNfeQueueTransProperty argModel,
            PafNfeQueueTransProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // modelToDto passes null here, so each call from the parent yields a fresh DTO.
        if (argDto == null) {
            argDto = new PafNfeQueueTransProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeQueueTransPropertyDAO theDao = (PafNfeQueueTransPropertyDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionWorkstationId(theDao.getTransactionWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
