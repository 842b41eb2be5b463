/*
 * Maps a single flight info property record between its clean DTO and its persistence model. Each
 * direction runs the parent class's common mapping first, then copies the key fields, property
 * code, type, and the string, date and decimal values directly between the DTO and the model's
 * DAO. The flight info mapper calls it once per property, passing along an existing model and its
 * id when one matches.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailTransactionFlightInfoProperty;
import dtv.xst.dao.trl.IRetailTransactionFlightInfoProperty;
import dtv.xst.dao.trl.RetailTransactionFlightInfoPropertyId;
import dtv.xst.dao.trl.impl.RetailTransactionFlightInfoPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRetailTransactionFlightInfoProperty extends AbstractCleanDTOMapper {
    
   /**
    * Holds the shared mapper instance; it stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperRetailTransactionFlightInfoProperty> ATOMICINSTANCE =
      new AtomicReference<>();

    /**
     * Uses the same lock-free lazy creation as the flight info mapper: a racing thread that loses
     * compareAndSet discards its own instance and returns the stored one.
     */
    public static MapperRetailTransactionFlightInfoProperty getInstance() {
        MapperRetailTransactionFlightInfoProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransactionFlightInfoProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    
    /**
     * The key is the parent transaction's five key fields plus the property code, so two
     * properties with the same code on one transaction produce equal ids.
     */
    public RetailTransactionFlightInfoPropertyId createModelId(RetailTransactionFlightInfoProperty argDto) throws Exception {
        RetailTransactionFlightInfoPropertyId id = new RetailTransactionFlightInfoPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    
    public IRetailTransactionFlightInfoProperty dtoToModel(RetailTransactionFlightInfoProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    
    public IRetailTransactionFlightInfoProperty dtoToModel(RetailTransactionFlightInfoProperty argDto, IRetailTransactionFlightInfoProperty argModel, RetailTransactionFlightInfoPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    
    /**
     * Returns null for a null DTO. A supplied id and model are used as given; otherwise the id is
     * derived from the DTO and a model is procured.
     */
    protected IRetailTransactionFlightInfoProperty dtoToModelImpl(RetailTransactionFlightInfoProperty argDto, IRetailTransactionFlightInfoProperty argModel, RetailTransactionFlightInfoPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        RetailTransactionFlightInfoPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IRetailTransactionFlightInfoProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Fails with ClassCastException unless the model is an IDataModelImpl backed by a
        // RetailTransactionFlightInfoPropertyDAO.
        RetailTransactionFlightInfoPropertyDAO theDao = (RetailTransactionFlightInfoPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        // Key fields come from the DTO, not from argModelId, so the DAO keeps the DTO's values
        // even when the given id differs.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All three value fields are copied as they are, whatever the type field holds; nothing
        // here checks that only one of them is filled.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

   
        return argModel;
     
    }

    
    public RetailTransactionFlightInfoProperty modelToDto(IRetailTransactionFlightInfoProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    
    /**
     * Returns null for a null model; otherwise it fills a new DTO unless one is supplied, and
     * modelToDto never supplies one.
     */
    protected RetailTransactionFlightInfoProperty modelToDtoImpl(IRetailTransactionFlightInfoProperty argModel, RetailTransactionFlightInfoProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RetailTransactionFlightInfoProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        RetailTransactionFlightInfoPropertyDAO theDao = (RetailTransactionFlightInfoPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        // The type and all three value fields are copied back unchanged, matching the DTO-to-model
        // direction field for field.
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
