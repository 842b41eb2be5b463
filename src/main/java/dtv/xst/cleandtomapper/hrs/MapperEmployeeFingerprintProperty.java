/*
 * Converts an employee fingerprint property between its DTO and its persistent model in both
 * directions through one shared mapper. dtoToModelImpl settles the key (supplied or built by
 * createModelId), obtains a model when none is passed, runs the base mapping and then copies the
 * eight DTO fields onto the DAO. modelToDtoImpl does the reverse after the base mapping. The
 * fingerprint mapper calls createModelId and the three-argument dtoToModel to reuse existing child
 * models.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeFingerprintProperty;
import dtv.xst.dao.hrs.EmployeeFingerprintPropertyId;
import dtv.xst.dao.hrs.IEmployeeFingerprintProperty;
import dtv.xst.dao.hrs.impl.EmployeeFingerprintPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeFingerprintProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperEmployeeFingerprintProperty> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperEmployeeFingerprintProperty getInstance() {
      MapperEmployeeFingerprintProperty o = ATOMICINSTANCE.get();
      if (o == null) {
         o = new MapperEmployeeFingerprintProperty();
         // Of racing threads only one compareAndSet succeeds; the others return the stored mapper,
         // so all callers share one.
         if (ATOMICINSTANCE.compareAndSet(null, o) == true) {
            return o;
         }
         else {
            return ATOMICINSTANCE.get();
         }
      }
      return o;
   }

   public EmployeeFingerprintPropertyId createModelId (EmployeeFingerprintProperty argDto)
               throws Exception {

      // The key adds property code to the parent fingerprint's organization, employee and
      // sequence, so one fingerprint can hold one property per code.
      EmployeeFingerprintPropertyId id = new EmployeeFingerprintPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setEmployeeId(argDto.getEmployeeId());
      id.setSequence(argDto.getSequence());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }

   public IEmployeeFingerprintProperty dtoToModel (EmployeeFingerprintProperty argDto)
               throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IEmployeeFingerprintProperty dtoToModel (EmployeeFingerprintProperty argDto, IEmployeeFingerprintProperty argModel, EmployeeFingerprintPropertyId argModelId)
               throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IEmployeeFingerprintProperty dtoToModelImpl (EmployeeFingerprintProperty argDto, IEmployeeFingerprintProperty argModel, EmployeeFingerprintPropertyId argModelId)
               throws Exception {

      if (argDto == null) return null;

      // When the fingerprint mapper passes relModelId it is used as is; otherwise the id is built
      // from the DTO.
      EmployeeFingerprintPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

      if (argModel == null) {
         // Reached when no model was passed or the parent found no existing child with this id.
         argModel = procureModel(modelId, IEmployeeFingerprintProperty.class);
      }
      // The base mapping runs first, so on any field both of them set, the DTO's value is the one
      // left.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be backed by an EmployeeFingerprintPropertyDAO, or the cast throws
      // ClassCastException.
      EmployeeFingerprintPropertyDAO theDao = (EmployeeFingerprintPropertyDAO)((IDataModelImpl)argModel).getDAO();

      // Key fields come from the DTO, not from modelId.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setEmployeeId(argDto.getEmployeeId());
      theDao.setSequence(argDto.getSequence());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Type and the string, date and decimal values are passed through unchanged, nulls included.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public EmployeeFingerprintProperty modelToDto (IEmployeeFingerprintProperty argModel)
               throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * @see com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper#modelToDtoImpl(java.lang.Object,
    *      java.lang.Object)
    */
   protected EmployeeFingerprintProperty modelToDtoImpl (IEmployeeFingerprintProperty argModel, EmployeeFingerprintProperty argDto)
               throws Exception {
      // A null model maps to null, not to an empty DTO.
      if (argModel == null) return null;

      // With no target DTO supplied, a fresh one is filled.
      if (argDto == null) argDto = new EmployeeFingerprintProperty();

      super.modelToDtoImpl(argModel, argDto);

      EmployeeFingerprintPropertyDAO theDao = (EmployeeFingerprintPropertyDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setEmployeeId(theDao.getEmployeeId());
      argDto.setSequence(theDao.getSequence());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
