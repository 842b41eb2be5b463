/*
 * Converts one report data property between its DTO and a persistence model backed by a
 * ReportDataPropertyDAO. MapperReportData reaches it through getInstance for every child, passing
 * an existing model when the ids match. Called on its own, it derives the five-part key from the
 * DTO and procures a model for that key. In both directions the base mapper runs first, and then
 * nine values are copied field by field.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReportDataProperty;
import dtv.xst.dao.com.IReportDataProperty;
import dtv.xst.dao.com.ReportDataPropertyId;
import dtv.xst.dao.com.impl.ReportDataPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperReportDataProperty
        extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper, set lazily by getInstance.
     */
    private static AtomicReference<MapperReportDataProperty> ATOMICINSTANCE =
            new AtomicReference<MapperReportDataProperty>();

    public static MapperReportDataProperty getInstance() {
        // Racing first calls may each construct a mapper, but compareAndSet keeps only the first.
        // Every caller receives that stored instance.
        MapperReportDataProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReportDataProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent report's four key fields plus the property code. Two properties of one
     * report differ only in property code, so they produce distinct ids.
     */
    public ReportDataPropertyId createModelId(
            ReportDataProperty argDto)
            throws Exception {

        ReportDataPropertyId id = new ReportDataPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOwnerType(argDto.getOwnerType());
        id.setOwnerId(argDto.getOwnerId());
        id.setReportId(argDto.getReportId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IReportDataProperty dtoToModel(
            ReportDataProperty argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    public IReportDataProperty dtoToModel(
            ReportDataProperty argDto,
            IReportDataProperty argModel,
            ReportDataPropertyId argModelId)
            throws Exception {

        // Callers that already hold a model or an id, such as the parent mapper, use this overload
        // to skip procurement or id derivation.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IReportDataProperty dtoToModelImpl(
            ReportDataProperty argDto,
            IReportDataProperty argModel,
            ReportDataPropertyId argModelId)
            throws Exception {

        // A null DTO yields null without any model being procured.
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as is, even if it differs from the DTO's own key fields.
        ReportDataPropertyId modelId =
                (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IReportDataProperty.class);
        }

        // The base step runs before the copies below, so the DTO values written here are the ones
        // left for any field both touch.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a ReportDataPropertyDAO, or these casts
        // throw ClassCastException.
        ReportDataPropertyDAO theDao = (ReportDataPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOwnerType(argDto.getOwnerType());
        theDao.setOwnerId(argDto.getOwnerId());
        theDao.setReportId(argDto.getReportId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ReportDataProperty modelToDto(
            IReportDataProperty argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    protected ReportDataProperty modelToDtoImpl(
            IReportDataProperty argModel,
            ReportDataProperty argDto)
            throws Exception {

        // A null model maps to null. Otherwise a given DTO is filled in place, or a new one is
        // created.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ReportDataProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ReportDataPropertyDAO theDao = (ReportDataPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOwnerType(theDao.getOwnerType());
        argDto.setOwnerId(theDao.getOwnerId());
        argDto.setReportId(theDao.getReportId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
