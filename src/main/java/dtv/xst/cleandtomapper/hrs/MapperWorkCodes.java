/*
 * Converts between the WorkCodes DTO and its persistent model, including the nested payroll
 * category and the list of work-code properties. Scalar fields are copied through the model's
 * WorkCodesDAO after the base mapper's step. The payroll category is delegated to
 * MapperPayrollCategory and each property to MapperWorkCodesProperty. The ids that
 * MapperWorkCodesProperty builds are used to match incoming DTO properties against the model's
 * existing child models. The public overloads delegate to protected Impl methods, and getInstance
 * hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.WorkCodes;
import dtv.xst.cleandto.hrs.WorkCodesProperty;
import dtv.xst.cleandto.thr.PayrollCategory;
import dtv.xst.cleandtomapper.thr.MapperPayrollCategory;
import dtv.xst.dao.hrs.IWorkCodes;
import dtv.xst.dao.hrs.IWorkCodesProperty;
import dtv.xst.dao.hrs.WorkCodesId;
import dtv.xst.dao.hrs.WorkCodesPropertyId;
import dtv.xst.dao.hrs.impl.WorkCodesDAO;
import dtv.xst.dao.thr.IPayrollCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * WorkCodes mapper class
 */
public class MapperWorkCodes extends AbstractCleanDTOMapper {

    /**
     * Holds the single published mapper, filled on the first getInstance call.
     */
    private static AtomicReference<MapperWorkCodes> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperWorkCodes getInstance() {
        MapperWorkCodes mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperWorkCodes();
            // A thread that loses the race discards its own mapper and returns the winner's, so
            // only one instance is ever handed out.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only organization and work code form the key; every other field is a plain attribute.
     */
    public WorkCodesId createModelId(WorkCodes argDto) throws Exception {
        WorkCodesId id = new WorkCodesId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setWorkCode(argDto.getWorkCode());
        return id;
    }

    public IWorkCodes dtoToModel(WorkCodes argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IWorkCodes dtoToModel(WorkCodes argDto, IWorkCodes argModel, WorkCodesId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IWorkCodes dtoToModelImpl(WorkCodes argDto, IWorkCodes argModel, WorkCodesId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id and model take precedence; otherwise the id comes from the DTO and
        // a model is procured for it.
        WorkCodesId modelId = argModelId != null ? argModelId : createModelId(argDto);
        IWorkCodes theModel = (argModel != null ? argModel : procureModel(modelId, IWorkCodes.class));

        super.dtoToModelImpl(argDto, theModel, modelId);

        // The cast requires a model backed by a WorkCodesDAO, or it throws ClassCastException.
        WorkCodesDAO theDao = (WorkCodesDAO) ((IDataModelImpl) theModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setWorkCode(argDto.getWorkCode());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setDescription(argDto.getDescription());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setPrivilege(argDto.getPrivilege());
        theDao.setSelling(argDto.getSelling());
        theDao.setPayrollCategoryString(argDto.getPayrollCategoryString());
        theDao.setMinimumClockInDuration(argDto.getMinimumClockInDuration());
        theDao.setMinimumClockOutDuration(argDto.getMinimumClockOutDuration());
        theDao.setHidden(argDto.getHidden());

        // Only a non-null DTO category is mapped; a null one leaves the model's current category
        // in place, so this path never clears it.
        PayrollCategory payrollCategory = argDto.getPayrollCategory();
        if (payrollCategory != null) {
            theModel.setPayrollCategory(MapperPayrollCategory.getInstance().dtoToModel(payrollCategory));
        }

        // Indexes the model's current child properties by object id before the list is cleared, so
        // matching DTO entries update those existing models instead of creating new ones. Two
        // children with equal ids make Collectors.toMap throw IllegalStateException.
        Map<WorkCodesPropertyId, IWorkCodesProperty> mapOfWorkCodesPropertyModelsById = theModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (WorkCodesPropertyId) e.getObjectId(), e -> e));
        // Clearing first means the model ends up holding exactly the DTO's properties in DTO
        // order; children with no matching DTO entry are dropped from the list.
        theModel.getProperties().clear();

        for (WorkCodesProperty dtoWorkCodesProperty : argDto.getProperties()) {
            MapperWorkCodesProperty mapperWorkCodesProperty = MapperWorkCodesProperty.getInstance();
            // Example: a DTO property for organization 1, work code A, property code X gets id (1,
            // A, X). If a child with that id was indexed above, it is passed in and overwritten;
            // otherwise get returns null and the property mapper procures a new model.
            final WorkCodesPropertyId relModelId = mapperWorkCodesProperty.createModelId(dtoWorkCodesProperty);
            final IWorkCodesProperty modelWorkCodesProperty = mapperWorkCodesProperty.dtoToModel(dtoWorkCodesProperty,
                mapOfWorkCodesPropertyModelsById.get(relModelId), relModelId);
            theModel.addWorkCodesProperty(modelWorkCodesProperty);
        }
        return theModel;
    }

    public WorkCodes modelToDto(IWorkCodes argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected WorkCodes modelToDtoImpl(IWorkCodes argModel, WorkCodes argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public modelToDto passes null, so it
        // returns a fresh DTO.
        WorkCodes theDTO = argDto != null ? argDto :
            new WorkCodes();

        super.modelToDtoImpl(argModel, theDTO);

        WorkCodesDAO theDao = (WorkCodesDAO) ((IDataModelImpl) argModel).getDAO();
        theDTO.setOrganizationId(theDao.getOrganizationId());
        theDTO.setWorkCode(theDao.getWorkCode());
        theDTO.setOrgCode(theDao.getOrgCode());
        theDTO.setOrgValue(theDao.getOrgValue());
        theDTO.setDescription(theDao.getDescription());
        theDTO.setSortOrder(theDao.getSortOrder());
        theDTO.setPrivilege(theDao.getPrivilege());
        theDTO.setSelling(theDao.getSelling());
        theDTO.setPayrollCategoryString(theDao.getPayrollCategoryString());
        theDTO.setMinimumClockInDuration(theDao.getMinimumClockInDuration());
        theDTO.setMinimumClockOutDuration(theDao.getMinimumClockOutDuration());
        theDTO.setHidden(theDao.getHidden());

        // The same rule applies on the way out: a null model category leaves the DTO's category as
        // it was.
        IPayrollCategory payrollCategory = argModel.getPayrollCategory();
        if (payrollCategory != null) {
            theDTO.setPayrollCategory(MapperPayrollCategory.getInstance().modelToDto(payrollCategory));
        }

        // The DTO's property list is always replaced, with an empty list when the model has no
        // properties.
        List<WorkCodesProperty> listWorkCodesProperty = new ArrayList<>();
        for (IWorkCodesProperty modelWorkCodesProperty : argModel.getProperties()) {
            listWorkCodesProperty.add(MapperWorkCodesProperty.getInstance().modelToDto(modelWorkCodesProperty));
        }

        theDTO.setProperties(listWorkCodesProperty);
        return theDTO;
    }

}
