/*
 * Converts one daily report header property between its DTO and its data model, copying the key
 * fields plus type and the string, date and decimal values in each direction. It holds no child
 * list. MapperDailyReportHeader calls it once per property, passing the key it built with
 * createModelId and any existing model found under that key.
 */
package dtv.xst.cleandtomapper.countrypack.crpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.crpt.DailyReportHeaderProperty;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderPropertyId;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeaderProperty;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDailyReportHeaderProperty extends AbstractCleanDTOMapper {

    /**
     * Starts empty; getInstance fills it once and every later call reads it.
     */
    private static AtomicReference<MapperDailyReportHeaderProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race on first use, only the one whose compareAndSet succeeds keeps its
     * mapper; the other returns the stored one.
     */
    public static MapperDailyReportHeaderProperty getInstance() {
        MapperDailyReportHeaderProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDailyReportHeaderProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key adds the property code to the parent header's five key fields, so properties of one
     * header are told apart by code alone.
     */
    public DailyReportHeaderPropertyId createModelId(DailyReportHeaderProperty argDto) throws Exception {

        DailyReportHeaderPropertyId id = new DailyReportHeaderPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }
    
    public IDailyReportHeaderProperty dtoToModel(DailyReportHeaderProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDailyReportHeaderProperty dtoToModel(DailyReportHeaderProperty argDto, IDailyReportHeaderProperty argModel, DailyReportHeaderPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. With no model given, procureModel is asked for one under the
     * key; a supplied model is updated in place, which is how the header mapper keeps existing
     * children.
     */
    protected IDailyReportHeaderProperty dtoToModelImpl(DailyReportHeaderProperty argDto, IDailyReportHeaderProperty argModel, DailyReportHeaderPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        DailyReportHeaderPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDailyReportHeaderProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl backed by a
        // DailyReportHeaderPropertyDAO.
        DailyReportHeaderPropertyDAO theDao = (DailyReportHeaderPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All four value fields are copied whatever the type says, so a null in the DTO is passed
        // to the DAO as well.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        

        return argModel;
    }

    public DailyReportHeaderProperty modelToDto(IDailyReportHeaderProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; otherwise fills the given DTO, or a new one, from the DAO
     * after the superclass step.
     */
    protected DailyReportHeaderProperty modelToDtoImpl(IDailyReportHeaderProperty argModel, DailyReportHeaderProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DailyReportHeaderProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        DailyReportHeaderPropertyDAO theDao = (DailyReportHeaderPropertyDAO)((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
