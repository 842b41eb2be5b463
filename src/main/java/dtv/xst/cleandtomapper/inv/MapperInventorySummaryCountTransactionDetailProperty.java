/*
 * Converts one property of a summary count detail line between its clean DTO and its persistence
 * model, in both directions. Each property is a leaf with no child collections. Its id is the
 * detail line's six key fields plus a property code. The detail mapper calls dtoToModel with any
 * existing model found for that id, and modelToDto for each property model. Both directions copy
 * the same eleven fields: the seven key fields, then the type and the string, date and decimal
 * values.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventorySummaryCountTransactionDetailProperty;
import dtv.xst.dao.inv.IInventorySummaryCountTransactionDetailProperty;
import dtv.xst.dao.inv.InventorySummaryCountTransactionDetailPropertyId;
import dtv.xst.dao.inv.impl.InventorySummaryCountTransactionDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventorySummaryCountTransactionDetailProperty extends AbstractCleanDTOMapper {

    // Instance

    private static AtomicReference<MapperInventorySummaryCountTransactionDetailProperty> ATOMICINSTANCE = new AtomicReference<MapperInventorySummaryCountTransactionDetailProperty>();

    /**
     * Lazy singleton without locks. When threads race, the failed compareAndSet makes a thread
     * drop its new mapper and return the stored one, so all callers share one instance.
     */
    public static MapperInventorySummaryCountTransactionDetailProperty getInstance() {
        MapperInventorySummaryCountTransactionDetailProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventorySummaryCountTransactionDetailProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Extends the detail line's key with the property code, so each code can occur once per line.
     * Two DTOs with equal key fields and equal codes map to the same id, whatever their values.
     */
    public InventorySummaryCountTransactionDetailPropertyId createModelId (InventorySummaryCountTransactionDetailProperty argDto) throws Exception{
        InventorySummaryCountTransactionDetailPropertyId id = new InventorySummaryCountTransactionDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransLineSequence(argDto.getTransLineSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Always procures a new model, with an id derived from the DTO.
     */
    public IInventorySummaryCountTransactionDetailProperty dtoToModel(InventorySummaryCountTransactionDetailProperty argDto) throws Exception {
        return dtoToModel(argDto,  null, null);
    }

    /**
     * Passing a model updates it in place. Passing an id avoids rebuilding it from the DTO.
     */
    public IInventorySummaryCountTransactionDetailProperty dtoToModel(InventorySummaryCountTransactionDetailProperty argDto, IInventorySummaryCountTransactionDetailProperty argModel, InventorySummaryCountTransactionDetailPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto,  argModel,  argModelId);
    }

    protected IInventorySummaryCountTransactionDetailProperty dtoToModelImpl(InventorySummaryCountTransactionDetailProperty argDto, IInventorySummaryCountTransactionDetailProperty argModel, InventorySummaryCountTransactionDetailPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The caller's id wins; otherwise the seven key fields of the DTO build one.
        InventorySummaryCountTransactionDetailPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // A model is procured only when none is given, so a matched property keeps its model
        // object.
        if (argModel == null) {
            argModel = procureModel(modelId, IInventorySummaryCountTransactionDetailProperty.class);
        }

        //MODEL FROM PARENT
        super.dtoToModelImpl(argDto, argModel, modelId);

        //MODEL FROM CHILD
        InventorySummaryCountTransactionDetailPropertyDAO theDao = (InventorySummaryCountTransactionDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();
            // Key fields are copied onto the DAO even for a reused model, so its key always
            // follows the DTO.
            theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setBusinessDate(argDto.getBusinessDate());
            theDao.setWorkstationId(argDto.getWorkstationId());
            theDao.setTransactionSequence(argDto.getTransactionSequence());
            theDao.setTransLineSequence(argDto.getTransLineSequence());
            theDao.setPropertyCode(argDto.getPropertyCode());
            // The type and all three value fields are copied as they stand, so nulls in the DTO
            // overwrite stored values.
            theDao.setType(argDto.getType());
            theDao.setStringValue(argDto.getStringValue());
            theDao.setDateValue(argDto.getDateValue());
            theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public InventorySummaryCountTransactionDetailProperty modelToDto(IInventorySummaryCountTransactionDetailProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A non-null argDto is filled in place; null makes a new DTO.
     */
    protected InventorySummaryCountTransactionDetailProperty modelToDtoImpl(IInventorySummaryCountTransactionDetailProperty argModel, InventorySummaryCountTransactionDetailProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventorySummaryCountTransactionDetailProperty();
        }

        //DTO FROM PARENT
        super.modelToDtoImpl(argModel, argDto);

        //DTO FROM CHILD
        InventorySummaryCountTransactionDetailPropertyDAO theDao = (InventorySummaryCountTransactionDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();
        // Reads back exactly the eleven fields dtoToModelImpl writes, so a round trip through the
        // model keeps every one of them.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransLineSequence(theDao.getTransLineSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
