/*
 * Maps one authorization log property between the clean DTO and the persistence model. Its key is
 * the tender auth log's seven key parts plus a property code. MapperTenderAuthLog calls it once
 * per child, passing a precomputed id and, when one exists, the earlier model. The id built here
 * must therefore match the one the parent mapper looks up. Both directions copy the key columns
 * and the typed value columns through the model's DAO after the AbstractCleanDTOMapper base has
 * done its part.
 */
package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.TenderAuthLogProperty;
import dtv.xst.dao.ttr.ITenderAuthLogProperty;
import dtv.xst.dao.ttr.TenderAuthLogPropertyId;
import dtv.xst.dao.ttr.impl.TenderAuthLogPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderAuthLogProperty extends AbstractCleanDTOMapper {
    
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperTenderAuthLogProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race, compareAndSet keeps only the first mapper, and the other thread returns
     * that stored instance instead of its own.
     */
    public static MapperTenderAuthLogProperty getInstance() {
        MapperTenderAuthLogProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderAuthLogProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Copies the parent's seven key parts and adds the property code, which is what tells children
     * of one log entry apart.
     */
    public TenderAuthLogPropertyId createModelId(TenderAuthLogProperty argDto) throws Exception {
        TenderAuthLogPropertyId id = new TenderAuthLogPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setRetailLocationId(argDto.getRetailLocationId());

        id.setBusinessDate(argDto.getBusinessDate());

        id.setWorkstationId(argDto.getWorkstationId());

        id.setTransactionSequence(argDto.getTransactionSequence());

        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        id.setAttemptSequence(argDto.getAttemptSequence());

        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public ITenderAuthLogProperty dtoToModel(TenderAuthLogProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITenderAuthLogProperty dtoToModel(TenderAuthLogProperty argDto, ITenderAuthLogProperty argModel, TenderAuthLogPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderAuthLogProperty dtoToModelImpl(TenderAuthLogProperty argDto, ITenderAuthLogProperty argModel, TenderAuthLogPropertyId argModelId) throws Exception {
        if (argDto == null) { 
            return null; 
        }

        // MapperTenderAuthLog always passes an id here; the DTO-derived id is used only for direct
        // calls without one.
        TenderAuthLogPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto); 

        if (argModel == null) {
            // Reached when the parent mapper found no earlier child with this id, or when the
            // method is called directly without a model.
            argModel = procureModel(modelId, ITenderAuthLogProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

 
        // The model must be an IDataModelImpl whose DAO is a TenderAuthLogPropertyDAO, or the
        // casts throw ClassCastException.
        TenderAuthLogPropertyDAO theDao = ((TenderAuthLogPropertyDAO) ((IDataModelImpl)argModel).getDAO());
        
        // Key columns are taken from the DTO rather than from modelId, so a differing passed id
        // does not change them.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setBusinessDate(argDto.getBusinessDate());

        theDao.setWorkstationId(argDto.getWorkstationId());

        theDao.setTransactionSequence(argDto.getTransactionSequence());

        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        theDao.setAttemptSequence(argDto.getAttemptSequence());

        theDao.setPropertyCode(argDto.getPropertyCode());


        // The type and all three value columns are copied regardless of the type. Value columns
        // the DTO leaves null are written as null.
        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    public TenderAuthLogProperty modelToDto(ITenderAuthLogProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderAuthLogProperty modelToDtoImpl(ITenderAuthLogProperty argModel, TenderAuthLogProperty argDto) throws Exception  {
        if (argModel == null) { 
            return null;
        }
        // A caller-supplied DTO is filled in place; otherwise a new one is created.
        if (argDto == null) {
            argDto = new TenderAuthLogProperty();
        }

        super.modelToDtoImpl(argModel, argDto);


        TenderAuthLogPropertyDAO theDao = ((TenderAuthLogPropertyDAO) ((IDataModelImpl)argModel).getDAO());
        
        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setBusinessDate(theDao.getBusinessDate());

        argDto.setWorkstationId(theDao.getWorkstationId());

        argDto.setTransactionSequence(theDao.getTransactionSequence());

        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

        argDto.setAttemptSequence(theDao.getAttemptSequence());

        // The DTO gets the full eight-part key back, so feeding it to createModelId rebuilds the
        // same key values.
        argDto.setPropertyCode(theDao.getPropertyCode());


        // Mirrors the four value columns written by dtoToModelImpl, whatever the stored type is.
        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }
}
