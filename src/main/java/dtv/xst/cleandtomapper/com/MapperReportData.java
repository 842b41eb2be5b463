/*
 * Converts report data headers, together with their property children, between DTOs and
 * persistence models backed by a ReportDataDAO. Header fields are copied one by one onto or from
 * the DAO, and each child is handed to the shared MapperReportDataProperty instance in both
 * directions. When a model is filled, its existing children are indexed by id before the child
 * list is cleared and rebuilt from the DTO's entries. A child whose key matches is therefore
 * updated in place rather than procured again. The header key has four parts, and the child key
 * adds a property code to those four.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReportData;
import dtv.xst.cleandto.com.ReportDataProperty;
import dtv.xst.dao.com.IReportData;
import dtv.xst.dao.com.IReportDataProperty;
import dtv.xst.dao.com.ReportDataId;
import dtv.xst.dao.com.ReportDataPropertyId;
import dtv.xst.dao.com.impl.ReportDataDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperReportData
        extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperReportData> ATOMICINSTANCE =
            new AtomicReference<MapperReportData>();

    public static MapperReportData getInstance() {
        // If two threads both read null, each builds a mapper, but only the first compareAndSet
        // succeeds. The other thread discards its copy and returns the stored instance.
        MapperReportData mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReportData();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Uses the four key fields only. Org code, org value, report data and the delete value play no
     * part in which model is procured.
     */
    public ReportDataId createModelId(
            ReportData argDto)
            throws Exception {

        ReportDataId id = new ReportDataId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOwnerType(argDto.getOwnerType());
        id.setOwnerId(argDto.getOwnerId());
        id.setReportId(argDto.getReportId());

        return id;
    }

    public IReportData dtoToModel(
            ReportData argDto)
            throws Exception {

        // With no model or id given, both are derived from the DTO further down.
        return dtoToModel(argDto, null, null);
    }

    public IReportData dtoToModel(
            ReportData argDto,
            IReportData argModel,
            ReportDataId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IReportData dtoToModelImpl(
            ReportData argDto,
            IReportData argModel,
            ReportDataId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }

        ReportDataId modelId =
                (argModelId != null) ? argModelId : createModelId(argDto);

        // A supplied model is updated in place; only when none is given is one procured for
        // modelId.
        if (argModel == null) {
            argModel = procureModel(modelId, IReportData.class);
        }

        // The base step runs first, so the header values copied below are what remain on the DAO
        // for any field both touch.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a ReportDataDAO, otherwise these casts
        // throw ClassCastException.
        ReportDataDAO theDao = (ReportDataDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOwnerType(argDto.getOwnerType());
        theDao.setOwnerId(argDto.getOwnerId());
        theDao.setReportId(argDto.getReportId());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setReportData(argDto.getReportData());
        theDao.setDelete(argDto.getDelete());

        // Existing child models by id, so matching DTO entries update them instead of procuring new ones
        Map<ReportDataPropertyId, IReportDataProperty> mapOfReportDataPropertyModelsById = (Map) argModel
                .getProperties().stream()
                .collect(Collectors.toMap(e -> (ReportDataPropertyId) e.getObjectId(), e -> e));
        // Clearing has to come after the id map above is built, or no existing child could be
        // matched. If two existing children report equal ids, that toMap call throws
        // IllegalStateException before anything is cleared. Example: existing children A and B
        // with DTO entries B and C leave B updated in place, C newly procured and A no longer in
        // the list.
        argModel.getProperties().clear();
        for (ReportDataProperty dtoReportDataProperty : argDto.getProperties()) {
            MapperReportDataProperty mapperReportDataProperty = MapperReportDataProperty.getInstance();
            // The child id is built once here and passed down, so the map lookup and the child
            // mapper use the same key. Matching relies on the id type's equals and hashCode. A
            // miss passes null, which makes the child mapper procure a new model.
            ReportDataPropertyId relModelId = mapperReportDataProperty.createModelId(dtoReportDataProperty);
            IReportDataProperty modelReportDataProperty = mapperReportDataProperty.dtoToModel(dtoReportDataProperty, mapOfReportDataPropertyModelsById.get(relModelId), relModelId);
            argModel.addReportDataProperty(modelReportDataProperty);
        }

        return argModel;
    }

    public ReportData modelToDto(
            IReportData argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    protected ReportData modelToDtoImpl(
            IReportData argModel,
            ReportData argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ReportData();
        }

        super.modelToDtoImpl(argModel, argDto);

        ReportDataDAO theDao = (ReportDataDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOwnerType(theDao.getOwnerType());
        argDto.setOwnerId(theDao.getOwnerId());
        argDto.setReportId(theDao.getReportId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setReportData(theDao.getReportData());
        argDto.setDelete(theDao.getDelete());

        // A new list is always set on the DTO, replacing any properties a supplied DTO held. It
        // keeps the order of the model's children.
        List<ReportDataProperty> listReportDataProperty = new ArrayList<>();
        for (IReportDataProperty modelReportDataProperty : argModel.getProperties()) {
            listReportDataProperty.add(MapperReportDataProperty.getInstance().modelToDto(modelReportDataProperty));
        }
        argDto.setProperties(listReportDataProperty);

        return argDto;
    }
}
