/*
 * Copies a tender property record between its clean DTO and its persistence model, one field at a
 * time through the model's DAO. dtoToModel derives the key id from the DTO unless one is given,
 * obtains a model for that id when none is passed, runs the base class step, then writes all
 * eleven DTO fields onto the DAO. modelToDto reads the same eleven fields back into a DTO.
 * getInstance hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTenderProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTenderProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTenderPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTenderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeQueueTenderProperty
    extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeQueueTenderProperty>
            ATOMICINSTANCE = new AtomicReference<>();

    public static MapperPafNfeQueueTenderProperty getInstance() {
        MapperPafNfeQueueTenderProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueTenderProperty();
            // If another thread stored its mapper first, this one is dropped and the stored one
            // returned, so every caller of getInstance gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Uses only the seven key fields; type and the three value fields stay out of the id. A null
     * DTO throws NullPointerException here, which is why dtoToModelImpl tests for null before
     * calling it.
     */
    public PafNfeQueueTenderPropertyId createModelId(PafNfeQueueTenderProperty argDto)
            throws Exception {
        PafNfeQueueTenderPropertyId id = new PafNfeQueueTenderPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setSequence(argDto.getSequence());
        id.setTenderId(argDto.getTenderId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * With no model and no id, the id comes from createModelId and the model from procureModel.
     */
    public IPafNfeQueueTenderProperty dtoToModel(PafNfeQueueTenderProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafNfeQueueTenderProperty dtoToModel(PafNfeQueueTenderProperty argDto,
            IPafNfeQueueTenderProperty argModel,
            PafNfeQueueTenderPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unused")
    protected IPafNfeQueueTenderProperty dtoToModelImpl(PafNfeQueueTenderProperty argDto,
            IPafNfeQueueTenderProperty argModel,
            PafNfeQueueTenderPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as is, while the key fields written to the DAO below always come
        // from the DTO, so a supplied id needs to match the DTO's keys.
        PafNfeQueueTenderPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A model passed in is updated in place; only a missing one is procured.
            argModel = procureModel(modelId, IPafNfeQueueTenderProperty.class);
        }
        // The base step runs before the field copy, so any DAO field it also sets ends up with the
        // DTO's value.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // PafNfeQueueTenderPropertyDAO.
        PafNfeQueueTenderPropertyDAO theDao = (PafNfeQueueTenderPropertyDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setSequence(argDto.getSequence());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PafNfeQueueTenderProperty modelToDto(IPafNfeQueueTenderProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    @SuppressWarnings("unused")
    protected PafNfeQueueTenderProperty modelToDtoImpl(IPafNfeQueueTenderProperty argModel,
            PafNfeQueueTenderProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // modelToDto always passes null, so it gets a new DTO; a supplied DTO is filled in place.
        if (argDto == null) {
            argDto = new PafNfeQueueTenderProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeQueueTenderPropertyDAO theDao = (PafNfeQueueTenderPropertyDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setSequence(theDao.getSequence());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
