/*
 * Maps a single correction-modifier property between its DTO and persistent model, field by field
 * through the model's DAO. The key repeats the parent modifier's six line-item fields and adds the
 * property code, so properties of one line differ only by code. The parent mapper calls
 * createModelId to match DTO properties against existing models, then calls dtoToModel with the
 * found model or null. Each property carries a type plus string, date and decimal value columns,
 * all copied unchanged in both directions.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.CorrectionModifierProperty;
import dtv.xst.dao.trl.CorrectionModifierPropertyId;
import dtv.xst.dao.trl.ICorrectionModifierProperty;
import dtv.xst.dao.trl.impl.CorrectionModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCorrectionModifierProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperCorrectionModifierProperty> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperCorrectionModifierProperty getInstance() {
        // Uses the same compareAndSet race handling as the parent mapper: a losing thread drops
        // its freshly built mapper and returns the stored one.
        MapperCorrectionModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCorrectionModifierProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public CorrectionModifierPropertyId createModelId(
        CorrectionModifierProperty argDto) throws Exception {
        CorrectionModifierPropertyId id = new CorrectionModifierPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public ICorrectionModifierProperty dtoToModel(
        CorrectionModifierProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICorrectionModifierProperty dtoToModel(CorrectionModifierProperty argDto, ICorrectionModifierProperty argModel, CorrectionModifierPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICorrectionModifierProperty dtoToModelImpl(CorrectionModifierProperty argDto, ICorrectionModifierProperty argModel, CorrectionModifierPropertyId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-given id is used only to obtain the model; the key columns are written below
        // from the DTO itself.
        CorrectionModifierPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached when the parent mapper found no existing child with this key, since it then
            // passes null.
            argModel = procureModel(modelId, ICorrectionModifierProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // CorrectionModifierPropertyDAO.
        CorrectionModifierPropertyDAO theDao = (CorrectionModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();


        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        theDao.setPropertyCode(argDto.getPropertyCode());
        // All three value columns are copied whatever the type, so any value the DTO leaves null
        // is also null on the model.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public CorrectionModifierProperty modelToDto(
        ICorrectionModifierProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CorrectionModifierProperty modelToDtoImpl(ICorrectionModifierProperty argModel, CorrectionModifierProperty argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CorrectionModifierProperty();
        }
        // The superclass handles its shared fields before the DAO columns are read.
        super.modelToDtoImpl(argModel, argDto);

        CorrectionModifierPropertyDAO theDao = (CorrectionModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

        // The type and the three value columns come back exactly as stored; no conversion between
        // them happens here.
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }

}
